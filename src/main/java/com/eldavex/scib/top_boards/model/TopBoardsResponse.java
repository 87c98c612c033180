/*
 * Holds the reply to a top-boards request, as Gson maps it from the Status, Msg and Boards keys: a
 * status code, a message and the list of board entries. The presenter treats status "1" as success
 * and otherwise shows Msg. The object can also be parcelled together with its whole list.
 */
package com.eldavex.scib.top_boards.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TopBoardsResponse implements Parcelable {

    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Msg")
    @Expose
    private String msg;
    @SerializedName("Boards")
    @Expose
    private List<BoardEntry> boards = null;

    public TopBoardsResponse() {
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<BoardEntry> getBoards() {
        return boards;
    }

    protected TopBoardsResponse(Parcel in) {
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.msg = ((String) in.readValue((String.class.getClassLoader())));
        // readList adds into an existing list, so one is created first. After unparcelling, boards
        // is never null, even if null was written.
        this.boards = new ArrayList<>();
        in.readList(this.boards, (BoardEntry.class.getClassLoader()));
    }

    public static final Creator<TopBoardsResponse> CREATOR = new Creator<TopBoardsResponse>() {
        @Override
        public TopBoardsResponse createFromParcel(Parcel in) {
            return new TopBoardsResponse(in);
        }

        @Override
        public TopBoardsResponse[] newArray(int size) {
            return new TopBoardsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(msg);
        dest.writeList(boards);
    }
}
