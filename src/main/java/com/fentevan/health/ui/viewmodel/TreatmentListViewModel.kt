/*
 * Holds the treatments query's result, run once at construction, and a selection-mode flag
 * starting false.
 */
package com.fentevan.health.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.fentevan.health.db.SQLDatabase

class TreatmentListViewModel : BaseViewModel() {
    val treatmentList = SQLDatabase.getInstance().treatmentsDao().queryAll()
    val selectMode = MutableLiveData<Boolean>(false)
}
