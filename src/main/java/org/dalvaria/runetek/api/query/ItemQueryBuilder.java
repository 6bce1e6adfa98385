package org.dalvaria.runetek.api.query;

import java.util.List;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.Item;

public class ItemQueryBuilder extends QueryBuilder<Item> {

    /**
     * The source is read again on each results call.
     */
    public ItemQueryBuilder(Supplier<? extends List<Item>> source) {
        super(source);
    }
}
