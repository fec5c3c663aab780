// Stand-in for the Bukkit API: chat colour and format codes.
package org.bukkit;

public enum ChatColor {
    DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), BLUE('9'), GREEN('a'), AQUA('b'),
    RED('c'), YELLOW('e'), WHITE('f'), STRIKETHROUGH('m'), UNDERLINE('n'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }

    public static String stripColor(String text) {
        // Lowercase codes only, unlike Bukkit's case-insensitive strip.
        return text == null ? null : text.replaceAll("\u00a7[0-9a-fk-or]", "");
    }
}
