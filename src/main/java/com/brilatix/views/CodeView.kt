/*
 * Sets up an EditText for a fixed-length numeric code and reports to one listener whether the code
 * is complete. The init block sets numeric input, caps the length with a LengthFilter, and adds a
 * watcher that re-runs isFilled after every edit. setCodeFilledListener stores the listener and
 * calls it right away with the current state, so the listener starts out in sync.
 */
package com.brilatix.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Entry field for the emailed verification code: digits only, [CODE_LENGTH] of them. The listener
 * hears whether the code is complete each time the text changes.
 */
class CodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    companion object {
        const val CODE_LENGTH = 4
    }

    private var codeFilledListener: ((Boolean) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Assigning filters replaces the whole array, including any length filter set from XML
        // attributes.
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                codeFilledListener?.invoke(isFilled())
            }
        })
    }

    fun setCodeFilledListener(listener: (Boolean) -> Unit) {
        codeFilledListener = listener
        listener(isFilled())
    }

    fun getValue(): String = text?.toString().orEmpty()

    /**
     * Throws NumberFormatException on empty or non-numeric text, so call it only once isFilled
     * holds; "0042" gives 42 and drops the leading zeros.
     */
    fun getCode(): Int = getValue().toInt()

    /**
     * Both checks must pass: "123" is too short and gives false.
     */
    private fun isFilled(): Boolean = getValue().length == CODE_LENGTH && getValue().all { it.isDigit() }
}
