// Stand-in for the unserved codbking date picker library: hears the date the user confirms in DatePickDialog.
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {
    void onSure(Date date);
}
