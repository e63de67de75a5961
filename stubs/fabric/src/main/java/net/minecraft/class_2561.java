// Stand-in for Minecraft's Text: a plain string.
package net.minecraft;

public record class_2561(String text) {
    public static class_2561 method_43470(String text) { return new class_2561(text); }

    public static class_2561 method_43473() { return new class_2561(""); }

    @Override
    public String toString() { return text; }
}
