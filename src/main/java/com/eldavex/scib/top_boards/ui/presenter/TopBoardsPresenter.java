/*
 * Top boards presenter contract: the view is a TopBoardSelectListener, and loadTopBoards starts a
 * fetch.
 */
package com.eldavex.scib.top_boards.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.top_boards.ui.listeners.TopBoardSelectListener;

public abstract class TopBoardsPresenter extends BasePresenter<TopBoardSelectListener> {
    public abstract void loadTopBoards(int type);
}
