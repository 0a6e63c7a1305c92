package com.android.vmapp.billing

import androidx.annotation.Keep

internal class MemberRepository {
    @Keep
    private class MemberException(val errorResponse: ErrorResponse): RuntimeException()
}
