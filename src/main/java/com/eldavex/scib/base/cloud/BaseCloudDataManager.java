/*
 * Base for HTTP-backed services: the constructor builds one OkHttp client with two-minute connect,
 * write and read timeouts and a Retrofit instance bound to the base URL with a Gson converter.
 * Subclasses call createService to get a Retrofit proxy for an API interface, then pass the
 * resulting Call to execute, which runs it on the calling thread and turns HTTP errors and I/O
 * failures into ServiceException.
 */
package com.eldavex.scib.base.cloud;

import android.util.Log;

import com.eldavex.scib.base.exception.ServiceException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseCloudDataManager {
    private OkHttpClient httpClient;
    private Retrofit retrofit;
    /**
     * The scib.baseUrl system property overrides the default. Retrofit rejects a base URL that
     * does not end with a slash, because relative endpoint paths are resolved under it.
     */
    private final String baseUrl = System.getProperty("scib.baseUrl", "http://203.0.113.10/ScibMobileApp/WebServices/");
    private final String logTag = "BaseCloudDataManager";


    public BaseCloudDataManager() {

        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .build();


        this.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }


    /**
     * @param classToCreate - class of the retrofit service interface.
     * @return a new service for make api request.
     */
    protected <SC> SC createService(Class<SC> classToCreate) {
        return this.retrofit.create(classToCreate);
    }

    /**
     * @param <T>  parse result
     * @param call - retrofit call function from api.
     * @return - an resultType that adapt from json to and object.
     * @throws ServiceException - we throw an exception to notify that there is must an error occurred in communication with server.
     */
    protected <T> T execute(Call<T> call) throws ServiceException {

        try {
            // This is a blocking network call, so it must not run on the Android main thread.
            Response<T> response = call.execute();
            Log.d(logTag, "response = " + response.body());

            // A non-2xx status becomes a ServiceException carrying the error body text. A 2xx
            // reply with no body returns null instead of throwing.
            if (!response.isSuccessful()) {
                String error = response.errorBody().string();
                Log.e("", error);
                throw new ServiceException(error);
            }

            return response.body();

        } catch (IOException e) {
            e.printStackTrace();
            throw new ServiceException(e);
        }

    }

}
