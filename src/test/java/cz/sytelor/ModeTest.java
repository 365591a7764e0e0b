/*
 * Checks that a saved toggleMode of true starts in TOGGLE mode, where each combat press flips
 * attacking, and that the mode key switches to HOLD and saves it.
 */
package cz.sytelor;

import static cz.sytelor.ClientCoreTest.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ModeTest {

    @Test
    void savedToggleModeAndModeKeySavingHold() throws Exception {
        start("{\"toggleMode\":true}");
        Keybinds.COMBAT.setDown(true);
        client.tick();
        Keybinds.COMBAT.setDown(false);
        client.tick();
        assertEquals("[Mob Farm] Attack ON (TOGGLE)", message());
        Keybinds.COMBAT.setDown(true);
        client.tick();
        assertEquals("[Mob Farm] Attack OFF (TOGGLE)", message());
        Keybinds.COMBAT.setDown(false);
        Keybinds.MODE.setDown(true);
        client.tick();
        assertEquals("[Mob Farm] Attack mode: HOLD", message());
        // Config.save() wrote Gson's compact form of the single field.
        assertEquals("{\"toggleMode\":false}", Files.readString(CONFIG));
    }
}
