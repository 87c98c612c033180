/*
 * Response to both image requests, holding a status, a message, a header text and the image list.
 * It is parsed by Gson and can be parcelled. Unlike the category response, the list starts as
 * null.
 */
package com.eldavex.scib.get_inspired.model.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.get_inspired.model.InspiredImage;

import java.util.ArrayList;
import java.util.List;

public class InspiredImagesResponse implements Parcelable {

    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Msg")
    @Expose
    private String msg;
    @SerializedName("HeaderText")
    @Expose
    private String headerText;
    @SerializedName("Images")
    @Expose
    private List<InspiredImage> images = null;

    protected InspiredImagesResponse(Parcel in) {
        status = (String) in.readValue(String.class.getClassLoader());
        msg = (String) in.readValue(String.class.getClassLoader());
        headerText = (String) in.readValue(String.class.getClassLoader());
        // A list must exist before readList can fill it, because the field starts as null.
        images = new ArrayList<>();
        in.readList(images, InspiredImage.class.getClassLoader());
    }

    public InspiredImagesResponse() {
    }

    public String getStatus() {
        return status;
    }

    public String getHeaderText() {
        return headerText;
    }

    /**
     * Returns the same list object the response holds, not a copy.
     */
    public List<InspiredImage> getImages() {
        return images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(msg);
        dest.writeValue(headerText);
        // If images is null, writeList records a null list. Reading it back then gives the empty
        // list created in the Parcel constructor.
        dest.writeList(images);
    }

    public static final Creator<InspiredImagesResponse> CREATOR = new
            Creator<InspiredImagesResponse>() {
                @Override
                public InspiredImagesResponse createFromParcel(Parcel in) {
                    return new InspiredImagesResponse(in);
                }

                @Override
                public InspiredImagesResponse[] newArray(int size) {
                    return new InspiredImagesResponse[size];
                }
            };
}
