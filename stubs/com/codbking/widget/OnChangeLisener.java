// Stand-in for the unserved codbking date picker library: hears each date the user turns to in DatePickDialog.
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {
    void onChanged(Date date);
}
