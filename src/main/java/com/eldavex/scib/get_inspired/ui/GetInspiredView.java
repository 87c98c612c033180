package com.eldavex.scib.get_inspired.ui;

import com.eldavex.scib.get_inspired.model.InspiredCategory;
import com.eldavex.scib.get_inspired.model.InspiredImage;

import java.util.List;

public interface GetInspiredView {

    /**
     * Every call passes the full loading, error and empty state together with the message to show.
     */
    void showStatus(boolean loading, boolean error, boolean empty, int messageId);

    void showItem(boolean loading, boolean error, InspiredCategory item, boolean left, boolean goN,
                  int position);

    void showImages(boolean loading, boolean error, List<InspiredImage> images, int i, int j);
}
