/*
 * Keeps a fixed table of three shop items, built once by the eager singleton so every caller
 * shares the same Item objects. Lookups go by exact, case-sensitive name through the HashMap.
 */
package com.d3.qfs;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's shop items, by name. An unknown name throws, which openPayEx catches.
 */
public class ItemManager {
    public static class Item {
        public final String name;
        public final int price;

        Item(String name, int price) {
            this.name = name;
            this.price = price;
        }
    }

    private static final ItemManager instance = new ItemManager();
    private final Map<String, Item> items = new HashMap<String, Item>();

    /**
     * add() uses put, so a second item with an existing name would silently replace the first.
     */
    private ItemManager() {
        add(new Item("coins", 6));
        add(new Item("diamonds", 12));
        add(new Item("vip", 30));
    }

    private void add(Item item) {
        items.put(item.name, item);
    }

    public static ItemManager getInstance() {
        return instance;
    }

    public Item getItemByName(String name) {
        Item item = items.get(name);
        if (item == null) {
            throw new IllegalArgumentException("unknown item: " + name);
        }
        return item;
    }
}
