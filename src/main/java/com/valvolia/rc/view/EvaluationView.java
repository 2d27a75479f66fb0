/*
 * Declares one success callback that receives only a work id String.
 */
package com.valvolia.rc.view;

public interface EvaluationView {
    void setSuccessData(String workId);
}
