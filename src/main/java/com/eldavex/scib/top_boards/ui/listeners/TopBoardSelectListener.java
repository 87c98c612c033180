/*
 * Callback contract for a BaseView that is handed a TopBoardsResponse to display.
 */
package com.eldavex.scib.top_boards.ui.listeners;

import com.eldavex.scib.base.view.BaseView;
import com.eldavex.scib.top_boards.model.TopBoardsResponse;

public interface TopBoardSelectListener extends BaseView {

    void showBoards(TopBoardsResponse topBoardsResponse);
}
