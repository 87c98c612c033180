/*
 * Retrofit interface: each method POSTs a request object as the JSON body to a relative endpoint
 * and returns a Call for the typed reply. Callers run the Call themselves, either synchronously or
 * with a callback.
 */
package com.eldavex.scib.profile.project;

import com.eldavex.scib.model.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProjectService {

    @POST("AddFavouriteNew")
    Call<ApiResponse> addFavourite(@Body AddFavouriteRequest request);

    @POST("RemoveFavourite")
    Call<ApiResponse> removeFavourite(@Body RemoveFavouriteRequest request);

    @POST("CreateProject")
    Call<CreateProjectResponse> createProject(@Body CreateProjectRequest request);

    @POST("GetProjectDetailsNew")
    Call<ProjectDetailsResponse> getProjectDetails(@Body GetProjectDetailsRequest request);


    @POST("GetProjectsWitDetails")
    Call<ProjectsResponse> getProjectsWithDetails(@Body GetProjectsRequest request);
}
