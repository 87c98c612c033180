/*
 * Gives one access point for palette data. It fetches palettes from the remote source, and reads,
 * saves, counts and clears them through the local database's palette DAO. Remote and local calls
 * are independent of each other, so callers choose the order.
 */
package com.eldavex.scib.color_palette.repository;

import com.eldavex.scib.AppDatabase;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.ClientInfo;
import com.eldavex.scib.color_palette.model.Palette;
import com.eldavex.scib.color_palette.model.remote.PaletteRemoteSource;
import com.eldavex.scib.color_palette.model.remote.PaletteResponse;

import java.util.List;

public class PaletteRepository {

    public PaletteRepository() {
        this.remoteSource = new PaletteRemoteSource();
    }
    PaletteRemoteSource remoteSource;

    public PaletteResponse fetchPalette(ClientInfo clientInfo) throws ServiceException
    {
        return remoteSource.execute(clientInfo);
    }

    public List<Palette> getPalettes()
    {
        return AppDatabase.getInstance().paletteDao().getAll();
    }

    public void savePalettes(List<Palette> categories)
    {
        // Each palette goes through its own insert call, and so its own transaction. If one fails,
        // the palettes saved before it stay in the table. A null list throws before anything is
        // written.
        for(Palette category:categories)
        {
            AppDatabase.getInstance().paletteDao().insert(category);
        }
    }

    public int countPalettes()
    {
        return AppDatabase.getInstance().paletteDao().count();
    }

    public void clearPalettes()
    {
        AppDatabase.getInstance().paletteDao().deleteAll();
    }


}
