/*
 * Screen callbacks: onSuccess with data, two rates, and shop1 to shop4 paired with shops1 to
 * shops4, or onError with a message.
 */
package com.valvolia.rc.view;

public interface NumberOfSalesFirstView {
    void onSuccess(String data, String finishRate, String discountRate, String shop1, String shops1, String shop2,
                   String shops2, String shop3, String shops3, String shop4, String shops4);
    void onError(String errorMsg);
}
