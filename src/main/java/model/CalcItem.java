/*
 * An immutable value holder: the constructor sets all six fields once, and after that they are
 * only read.
 */
package model;

/**
 * One calculator of the calculator tab: its name, tag, icon, the Activity's simple class name in
 * com.lannetia.qiaojianew.jsqym, the member level that opens it and whether it shows the VIP badge.
 */
public class CalcItem {
    private final String name;
    private final String tag;
    private final int iconRes;
    private final String className;
    private final int level;
    private final boolean vip;

    /**
     * The five-argument form leaves vip false.
     */
    public CalcItem(String name, String tag, int iconRes, String className, int level) {
        this(name, tag, iconRes, className, level, false);
    }

    public CalcItem(String name, String tag, int iconRes, String className, int level, boolean vip) {
        this.name = name;
        this.tag = tag;
        this.iconRes = iconRes;
        this.className = className;
        this.level = level;
        this.vip = vip;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getClassName() {
        return className;
    }

    public int getLevel() {
        return level;
    }

    /** The price level is the same level the item was given. */
    public int getPriceLevel() {
        // Returns level unchanged, so getPriceLevel and getLevel always give the same value.
        return level;
    }

    public boolean isVip() {
        return vip;
    }
}
