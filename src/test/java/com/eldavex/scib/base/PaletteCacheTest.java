package com.eldavex.scib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.eldavex.scib.AppDatabase;
import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.color_details.model.ColorDetail;
import com.eldavex.scib.color_palette.model.Palette;
import com.eldavex.scib.color_palette.model.local.PaletteDao;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class PaletteCacheTest extends AppTestCase {

    @Test
    public void palettesRoundTripThroughTheDatabase() throws Exception {
        Palette reds = new Palette();
        reds.setName("Reds");
        reds.setHex("#FF0000");
        reds.setColors(Arrays.asList(
                new Gson().fromJson("{\"Code\":\"R1\",\"Name\":\"Ruby\",\"Hex\":\"#E0115F\"}", ColorDetail.class)));
        Palette blank = new Palette();
        blank.setName("Blank");

        AtomicReference<List<Palette>> read = new AtomicReference<>();
        AtomicReference<Integer> countAfterDelete = new AtomicReference<>();
        // Room refuses queries on the main thread, as the app's background tasks do.
        Thread worker = new Thread(() -> {
            PaletteDao dao = AppDatabase.getInstance().paletteDao();
            dao.deleteAll();
            dao.insert(reds, blank);
            read.set(dao.getAll());
            dao.deleteAll();
            countAfterDelete.set(dao.count());
        });
        worker.start();
        worker.join();

        List<Palette> palettes = read.get();
        assertEquals(2, palettes.size());
        assertEquals("Reds", palettes.get(0).getName());
        assertEquals("#FF0000", palettes.get(0).getHex());
        assertEquals("Ruby", palettes.get(0).getColors().get(0).getName());
        assertEquals("#E0115F", palettes.get(0).getColors().get(0).getHex());
        assertEquals("Blank", palettes.get(1).getName());
        assertNull(palettes.get(1).getColors());
        assertEquals(Integer.valueOf(0), countAfterDelete.get());
    }
}
