/*
 * Checks ApiHelper under Robolectric in two ways. Its gson instance handles errorcode 3 by moving
 * the message into error, whether the message is a one-string list or an object keyed by field,
 * and leaves message null; for errorcode 0 it fills the nested GuestLoginBean data. Its
 * safeApiCall turns a 500 response and a thrown IOException into NetworkCall.Error, with code 0
 * for the exception.
 */
package com.lanvovo.api

import com.google.gson.reflect.TypeToken
import com.lanvovo.model.GuestLoginBean
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ApiHelperTest {

    @Test
    fun errorcode3MessageBecomesErrorAndNestedModelPassesThrough() {
        // The anonymous TypeToken subclass keeps the generic argument at run time, so gson builds
        // a GuestLoginBean for data rather than a map.
        val type = object : TypeToken<BaseResponse<GuestLoginBean>>() {}.type
        val failed: BaseResponse<GuestLoginBean> =
            ApiHelper.gson.fromJson("""{"errorcode":3,"message":["Invalid phone"]}""", type)
        assertEquals("Invalid phone", failed.error)
        assertNull(failed.message)
        val keyed: BaseResponse<GuestLoginBean> =
            ApiHelper.gson.fromJson("""{"errorcode":3,"message":{"phone":"taken"}}""", type)
        assertEquals("taken", keyed.error)
        val empty: BaseResponse<GuestLoginBean> =
            ApiHelper.gson.fromJson("""{"errorcode":3,"message":{"phone":[]}}""", type)
        // An empty list under the key still leaves message null.
        assertNull(empty.message)

        val ok: BaseResponse<GuestLoginBean> = ApiHelper.gson.fromJson(
            """{"errorcode":0,"message":"ok","data":{"token":"t1","user":{"id":"7"}}}""", type)
        assertEquals("t1", ok.data?.token)
        assertEquals("7", ok.data?.user?.id)
    }

    @Test
    fun safeApiCallGivesErrorForNon2xxAndForException() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val server = ApiHelper.safeApiCall<BaseResponse<Any>>(false, true, context) {
            Response.error(500, "{}".toResponseBody(null))
        }
        // The cast fails the test unless a non-2xx response comes back as NetworkCall.Error; its
        // code is the HTTP status.
        assertEquals(500, (server as NetworkCall.Error).code)
        val thrown = ApiHelper.safeApiCall<BaseResponse<Any>>(false, false, context) {
            throw java.io.IOException("unreachable")
        }
        // An exception has no HTTP status, so the Error carries 0.
        assertTrue(thrown is NetworkCall.Error && thrown.code == 0)
    }
}
