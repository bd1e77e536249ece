/*
 * Chooses a view model by the code a. Code 0 builds d_2 and code 1 builds e_2, each from the
 * application and an m built with it. Any other code, including 2 from the preferences
 * constructor, builds fa.b_2 from the store when that class is requested, and otherwise calls the
 * requested class's no-argument constructor.
 */
package com.lansano.otpublishers.headless.UI.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel as c1_2
import androidx.lifecycle.ViewModelProvider.Factory as e1_2
import app.consent6.m
import pref.keys.f_2

/** View model factory; [a] selects the view model, [b] holds the application or the preferences store. */
class c_2 :
    e1_2 {
    @JvmField val a: Int
    @JvmField val b: Any?

    constructor(application: Application, tabType: Int) {
        this.a = tabType
        this.b = application
    }

    constructor(preferencesStore: f_2) {
        this.a = 2
        this.b = preferencesStore
    }

    override fun <T : c1_2> create(modal: Class<T>): T {
        var viewModel: c1_2
        when (this.a) {
            0 -> {
                val application = b as Application
                viewModel = d_2(application, m(application, 17))
            }

            1 -> {
                val application2 = b as Application
                viewModel = e_2(application2, m(application2, 17))
            }

            else -> {
                if (modal == fa.b_2::class.java) {
                    viewModel = fa.b_2(b as f_2)
                } else {
                    // Throws when the requested class declares no no-argument constructor.
                    val constructor = modal.getDeclaredConstructor()
                    val o = constructor.newInstance()
                    viewModel = o as c1_2
                }
            }
        }
        return viewModel as T
    }
}
