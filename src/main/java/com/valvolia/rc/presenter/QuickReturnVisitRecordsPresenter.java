package com.valvolia.rc.presenter;

import android.app.Activity;

public interface QuickReturnVisitRecordsPresenter {
    void loadNodeData(Activity activity, String visitId);
    void finishData(Activity activity, String visitId, String starCount, String remark, String note,
                    String noteArrive, String userId, String visitNoteId, String newNote,
                    String returnVisitNoteId, String correctsCustNameId, String actualSettlementAmount,
                    String stillOwe);
    void loadHeadData(Activity activity, String custNo, String userId);
    void onDestroy();
}
