// Stand-in for the Bukkit API: a stack of one kind of item, with its damage.
package org.bukkit.inventory;

public class ItemStack {
    private final String type;
    private final int amount;
    private short durability;

    public ItemStack(String type, int amount, short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    @Override
    public String toString() {
        return "ItemStack{" + type + " x " + amount + (durability != 0 ? ", damage=" + durability : "") + "}";
    }
}
