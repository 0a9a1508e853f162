/*
 * An empty class with no properties, so an instance holds no data beyond its type.
 */
package com.lanvovo.model

class VendorProfileResponse {

}
