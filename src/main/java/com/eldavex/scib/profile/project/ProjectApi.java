package com.eldavex.scib.profile.project;

import com.eldavex.scib.base.cloud.BaseCloudDataManager;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.ApiResponse;

/**
 * Thin wrappers over ProjectService; each builds the service and passes the Call to execute, which
 * may throw ServiceException.
 */
public class ProjectApi extends BaseCloudDataManager {

    /**
     * Both favourite calls return the generic ApiResponse and have no dedicated reply type.
     */
    public ApiResponse addFavourite(AddFavouriteRequest request) throws ServiceException {
        return execute(createService(ProjectService.class).addFavourite(request));
    }

    public ApiResponse removeFavourite(RemoveFavouriteRequest request) throws ServiceException {
        return execute(createService(ProjectService.class).removeFavourite(request));
    }

    public CreateProjectResponse createProject(CreateProjectRequest request) throws ServiceException {
        return execute(createService(ProjectService.class).createProject(request));
    }

    public ProjectDetailsResponse getProjectDetails(GetProjectDetailsRequest request) throws ServiceException {
        return execute(createService(ProjectService.class).getProjectDetails(request));
    }

    /**
     * The method name differs from the server path declared in ProjectService.
     */
    public ProjectsResponse getProjectsWithDetails(GetProjectsRequest request) throws ServiceException {
        return execute(createService(ProjectService.class).getProjectsWithDetails(request));
    }

}
