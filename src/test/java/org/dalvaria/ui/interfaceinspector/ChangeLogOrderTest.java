package org.dalvaria.ui.interfaceinspector;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class ChangeLogOrderTest {

    @Test
    void varpChangesListNewestFirst() throws InterruptedException {
        ComponentData older = new ComponentData(1, 0, 1, null);
        Thread.sleep(5);
        ComponentData newer = new ComponentData(2, 0, 1, null);
        List<ComponentData> log = new ArrayList<>(List.of(older, newer));
        Collections.sort(log);
        assertEquals(List.of(newer, older), log);
    }
}
