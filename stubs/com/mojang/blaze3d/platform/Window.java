// Stand-in for Minecraft: a real GLFW window, no GL. Needs X.
package com.mojang.blaze3d.platform;

import static org.lwjgl.glfw.GLFW.*;

public final class Window {
    private final long handle;

    public Window() {
        if (!glfwInit()) throw new IllegalStateException("GLFW: no X display?");
        glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
        handle = glfwCreateWindow(320, 240, "Minecraft", 0, 0);
    }

    public long handle() { return handle; }
}
