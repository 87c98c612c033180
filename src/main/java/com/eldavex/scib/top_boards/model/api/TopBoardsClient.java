/*
 * Builds a TopBoardsApi service through the inherited createService on every fetch. The reply
 * comes back through the inherited execute, whose ServiceException reaches the caller.
 */
package com.eldavex.scib.top_boards.model.api;

import com.eldavex.scib.base.cloud.BaseCloudDataManager;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.top_boards.model.TopBoardsResponse;

public class TopBoardsClient extends BaseCloudDataManager {

    public TopBoardsResponse fetchTopBoards(LocalizedClientInfo info)throws ServiceException{
        TopBoardsApi api = createService(TopBoardsApi.class);
        return execute(api.getTopBoards(info));
    }
}
