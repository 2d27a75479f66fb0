/*
 * Receives the result of a sales request: onSuccess gets all eleven answer fields as strings, and
 * onError gets the failure text instead.
 */
package com.valvolia.rc.Interface;

/**
 * The sales total, the two rates, then four store groups as a count followed by its ID string.
 */
public interface OnNumberOfSalesFirstFinishedListener {
    void onSuccess(String data, String finishRate, String discountRate, String shop1, String shops1, String shop2,
                   String shops2, String shop3, String shops3, String shop4, String shops4);
    void onError(String error);
}
