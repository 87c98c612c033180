package com.eldavex.scib.helpers.GrapImageHelper;

import android.support.v4.a.b_2;

public class GenericFileProvider extends b_2 {
}
