/*
 * Response to the category request, holding a status string, a message and the list of categories.
 * It is parsed by Gson and can be parcelled. The list, status and msg are written to and read from
 * a Parcel in one fixed order.
 */
package com.eldavex.scib.get_inspired.model.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.get_inspired.model.InspiredCategory;

import java.util.ArrayList;
import java.util.List;

public class InspiredCategoryResponse implements Parcelable {

    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Msg")
    @Expose
    private String msg;
    @SerializedName("Categories")
    @Expose
    private List<InspiredCategory> categories = new ArrayList<>();

    /**
     * The reading order (status, msg, categories) must match the writing order in writeToParcel.
     */
    protected InspiredCategoryResponse(Parcel in) {
        status = (String) in.readValue(String.class.getClassLoader());
        msg = (String) in.readValue(String.class.getClassLoader());
        // readList adds to the list that already exists, so it depends on the field being set up
        // at its declaration. Each element is rebuilt through InspiredCategory.CREATOR.
        in.readList(categories, InspiredCategory.class.getClassLoader());
    }

    public InspiredCategoryResponse() {
    }

    public String getStatus() {
        return status;
    }

    public List<InspiredCategory> getCategories() {
        return categories;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(msg);
        // Each InspiredCategory is written as a Parcelable, so it is read back through its own
        // CREATOR.
        dest.writeList(categories);
    }

    public static final Creator<InspiredCategoryResponse> CREATOR = new
            Creator<InspiredCategoryResponse>() {
                @Override
                public InspiredCategoryResponse createFromParcel(Parcel in) {
                    return new InspiredCategoryResponse(in);
                }

                @Override
                public InspiredCategoryResponse[] newArray(int size) {
                    return new InspiredCategoryResponse[size];
                }
            };
}
