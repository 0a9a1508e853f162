package com.lanvovo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson model of a saved address. Serializable: it travels as the ADDRESS_OBJECT extra. Fields are
 * @JvmField so the Java-style getters below (called by MapViewActivity) do not clash with them;
 * address_id is non-null because the list hands it to String callbacks. type: 1 Home, 2 Office.
 */
class SavedAddressBean : Serializable {
    /**
     * Defaults to non-null, but an explicit JSON null can still set it to null through Gson
     * reflection.
     */
    @SerializedName("address_id")
    @Expose
    @JvmField
    var address_id: String = ""

    @SerializedName("name")
    @Expose
    @JvmField
    var name: String? = null

    @SerializedName("mobile")
    @Expose
    @JvmField
    var mobile: String? = null

    @SerializedName("build_name")
    @Expose
    @JvmField
    var build_name: String? = null

    @SerializedName("landmark")
    @Expose
    @JvmField
    var landmark: String? = null

    @SerializedName("location")
    @Expose
    @JvmField
    var location: String? = null

    @SerializedName("latitude")
    @Expose
    @JvmField
    var latitude: String? = null

    @SerializedName("longitude")
    @Expose
    @JvmField
    var longitude: String? = null

    /**
     * Every field must stay Serializable, or passing the bean as an extra fails. type is null when
     * absent, which is neither 1 nor 2.
     */
    @SerializedName("type")
    @Expose
    @JvmField
    var type: Int? = null

    /**
     * These getters only return the fields; they exist for Java callers that use getter syntax.
     */
    fun getAddress_id() = address_id
    fun getName() = name
    fun getMobile() = mobile
    fun getBuild_name() = build_name
    fun getLandmark() = landmark
    fun getLocation() = location
    fun getLatitude() = latitude
    fun getLongitude() = longitude
    fun getType() = type
}
