/*
 * Each method asks createService for a ProjectService, makes one Call from the request and hands
 * it to the inherited execute, which blocks until the reply is mapped to the declared response
 * type or a ServiceException is thrown. No field holds the service or a reply, so calls share no
 * state and need no order, apart from what the server expects (a project must exist before its
 * details are fetched). Tests call these methods directly on the test thread to set up and check
 * server-side data.
 */
package com.eldavex.scib.profile.repository;

import com.eldavex.scib.base.cloud.BaseCloudDataManager;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.ApiResponse;
import com.eldavex.scib.profile.project.AddFavouriteRequest;
import com.eldavex.scib.profile.project.CreateProjectRequest;
import com.eldavex.scib.profile.project.CreateProjectResponse;
import com.eldavex.scib.profile.project.GetProjectDetailsRequest;
import com.eldavex.scib.profile.project.GetProjectsRequest;
import com.eldavex.scib.profile.project.ProjectDetailsResponse;
import com.eldavex.scib.profile.project.ProjectService;
import com.eldavex.scib.profile.project.ProjectsResponse;
import com.eldavex.scib.profile.project.RemoveFavouriteRequest;

/**
 * Thin wrappers over ProjectService; each builds the service and passes the Call to execute, which
 * may throw ServiceException.
 */
public class ProfileRepository extends BaseCloudDataManager {

    /**
     * Both favourite calls return the generic ApiResponse and have no dedicated reply type.
     */
    public ApiResponse addFavourite(AddFavouriteRequest request) throws ServiceException {
        // createService is called again on every method rather than kept in a field, so this class
        // holds no state between calls.
        return execute(createService(ProjectService.class).addFavourite(request));
    }

    public ApiResponse removeFavourite(RemoveFavouriteRequest request) throws ServiceException {
        return execute(createService(ProjectService.class).removeFavourite(request));
    }

    public CreateProjectResponse createProject(CreateProjectRequest request) throws ServiceException {
        return execute(createService(ProjectService.class).createProject(request));
    }

    public ProjectDetailsResponse fetchProjectDetails(GetProjectDetailsRequest request) throws ServiceException {
        return execute(createService(ProjectService.class).getProjectDetails(request));
    }

    /**
     * The method name differs from the server path declared in ProjectService.
     */
    public ProjectsResponse fetchProjects(GetProjectsRequest request) throws ServiceException {
        // Returns the full ProjectsResponse as execute builds it; no filtering or paging happens
        // here.
        return execute(createService(ProjectService.class).getProjectsWithDetails(request));
    }

}
