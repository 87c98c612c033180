package com.eldavex.scib.color_details.api;

import g.b.a_2;
import g.b.o;
import g.b_2;

public interface ColorDetailsApi {

    /**
     * The path string must match the server's endpoint name exactly.
     */
    @o(a = "GetColorDetails")
    b_2<ColorDetailsResponse> getColorDetails(@a_2 ColorDetailsRequest req);

}
