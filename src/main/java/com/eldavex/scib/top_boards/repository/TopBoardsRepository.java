/*
 * Gives the presenter one entry point for top boards. Each fetch goes to a single client made with
 * the repository, and ServiceException passes up unchanged.
 */
package com.eldavex.scib.top_boards.repository;

import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.top_boards.model.TopBoardsResponse;
import com.eldavex.scib.top_boards.model.api.TopBoardsClient;

public class TopBoardsRepository {

    TopBoardsClient client = new TopBoardsClient();

    public TopBoardsResponse fetchTopBoards(LocalizedClientInfo info)throws ServiceException {
        return client.fetchTopBoards(info);
    }
}
