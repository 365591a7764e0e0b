/*
 * Keeps one shared settings object, read from config/sytelor.json with Gson on the first get() and
 * written back by save(); read and write errors are only logged.
 */
package cz.sytelor;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;

/** Saved settings; a missing or bad file gives the defaults. */
public final class Config {

    private static final Path FILE = Path.of("config", "sytelor.json");
    private static Config instance;

    /**
     * true means TOGGLE; false, the default, means HOLD.
     */
    public boolean toggleMode;   // combat mode: HOLD or TOGGLE

    public static Config get() {
        if (instance == null) {
            // Stored before reading, so when reading or parsing throws, get() still returns this
            // default object.
            instance = new Config();
            try {
                if (Files.exists(FILE)) {
                    Config read = new Gson().fromJson(Files.readString(FILE), Config.class);
                    // Gson gives null for empty text, which would otherwise leave instance null.
                    if (read != null) instance = read;
                }
            } catch (Exception e) {
                ClientCore.LOGGER.warn("[SyteLor] Cannot read " + FILE + ": " + e);
            }
        }
        return instance;
    }

    public void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new Gson().toJson(this));
        } catch (IOException e) {
            ClientCore.LOGGER.warn("[SyteLor] Cannot save " + FILE + ": " + e);
        }
    }
}
