/*
 * Bridges screens to MainRepository through the liveData builder. Each public method starts a
 * coroutine on the IO dispatcher and reads the stored user id, plus the shop id or device id where
 * needed, from PreferenceHelper. It passes those with the caller's arguments to the matching
 * repository method and emits the single result. Each call builds a new LiveData, so nothing runs
 * until that instance gets an active observer, and calling a method twice sends two requests. The
 * preference reads happen inside the coroutine, so they see what is stored when observation
 * starts, not when the method was called.
 */
package com.lanvovo.api

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.lanvovo.util.PreferenceHelper

import kotlinx.coroutines.Dispatchers

import okhttp3.MultipartBody

/**
 * Keeps no cached responses; besides the repository, its only state is the counter below, so
 * results live only in the LiveData objects handed back to callers.
 */
class MainViewModel : ViewModel() {
 /**
  * Created once per view model and reused by every request method, so any state the repository
  * keeps lasts as long as this view model.
  */
 private val mainRepo = MainRepository()
 /**
  * Starts at 0 and is never written by this class. Because it is a public var, a caller can also
  * replace the LiveData instance itself, and observers attached to the old instance would then
  * stop seeing updates.
  */
 var productSubCategoryCount = MutableLiveData<Int>(0)


   //..........................................Guest Login....................................

 fun guestLogin(context: Context)= liveData(Dispatchers.IO) {
  // Guest login reads no stored identifiers; only the context goes to the repository, and its
  // result is emitted once.
  emit(mainRepo.guestLogin(context))
 }

    //..........................................login...............................................
 fun login(context: Context,countryCode:String,phoneNumber:String,deviceToken:String,deviceType:String)= liveData(Dispatchers.IO) {
  // This read runs on the IO coroutine at observation time, so a user id saved after login() was
  // called but before the LiveData is observed is still used.
  val userId = PreferenceHelper.with(context).getString("user_id")
  emit(mainRepo.login(context,userId,countryCode,phoneNumber,deviceToken,deviceType))
 }

 //..................................Resend Otp......................................
 fun resendOTP(context: Context,countryCode:String,phoneNumber:String,deviceToken:String,deviceType:String)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  // Resend takes exactly the same values as login but calls a separate repository method.
  emit(mainRepo.resendOTP(context,userId,countryCode,phoneNumber,deviceToken,deviceType))
 }

 //..................................verify OTP......................................
 fun verifyOtp(context: Context,countryCode:String,phoneNumber:String,deviceToken:String,deviceType:String,otp:String)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  // The otp goes last, after the same five values that login sends.
  emit(mainRepo.verifyOtp(context,userId,countryCode,phoneNumber,deviceToken,deviceType,otp))
 }

 //..................................register......................................
 fun register(context: Context,name:String,referralCode:String?)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  // referralCode is nullable and is forwarded unchanged next to the name and the stored user id.
  emit(mainRepo.register(context,userId,name,referralCode))
 }

 //..................................get Shops (Activity)......................................
 fun getShops(context: Context)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  emit(mainRepo.getShops(context,userId))
 }

 //..................................get Shops (Fragment)......................................
 fun getShopsFragment(context: Context)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  // Reads the same user id as getShops but calls a different repository method, so the two shop
  // lists come from separate code paths.
  emit(mainRepo.getShopsFragment(context,userId))
 }

//..................................set Shop......................................
fun setShop(context: Context,shopId:String?)= liveData(Dispatchers.IO) {
 val userId = PreferenceHelper.with(context).getString("user_id")
 // shopId is nullable and is converted with toString(), so a null argument reaches the repository
 // as the text "null" rather than as a missing value.
 emit(mainRepo.setShop(context,userId,shopId.toString()))
}
 //..................................Dashboard......................................
fun dashboard(context: Context)= liveData(Dispatchers.IO) {
 // Unlike the other methods, both reads here pass an explicit default as the second argument to
 // getString.
 val userId = PreferenceHelper.with(context).getString("user_id","")
 val shopId = PreferenceHelper.with(context).getString("shop_id","")
 // The shop id comes from the shop_id preference, not from the caller, so the dashboard follows
 // whatever shop was last stored.
 emit(mainRepo.dashboard(context,userId,shopId))
}

 //..................................Product Categories......................................
 fun getProductCategories(context: Context)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  val shopId = PreferenceHelper.with(context).getString("shop_id")
  emit(mainRepo.getProductCategories(context,userId,shopId))
 }

 //..................................Edit Profile......................................
 fun editProfile(context: Context,params: MultipartBody)= liveData(Dispatchers.IO) {
  // No preference is read here; params is handed to the repository as built by the caller.
  emit(mainRepo.editProfile(context,params))
 }

 //..................................Product List......................................
 fun productList(context: Context,type:String)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  val shopId = PreferenceHelper.with(context).getString("shop_id")
  // type is forwarded after the two stored ids without any check; what it selects is decided by
  // the repository.
  emit(mainRepo.productList(context,userId,shopId,type))
 }

 //..................................Offer  Product List......................................
 fun offerProducts(context: Context,collectionId:String)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  val shopId = PreferenceHelper.with(context).getString("shop_id")
  // collectionId is passed after the stored user and shop ids, in that order.
  emit(mainRepo.offerProducts(context,userId,shopId,collectionId))
 }

 //..................................Categories with subcategories ......................................
 fun getCategoriesWithSubcategories(context: Context)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  val shopId = PreferenceHelper.with(context).getString("shop_id")
  emit(mainRepo.getCategoriesWithSubcategories(context,userId,shopId))
 }

 //..................................Product Details ......................................
 fun productDetails(context: Context, productId:String)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  // Product details are requested with the user id only; no shop id is sent.
  emit(mainRepo.productDetails(context,userId,productId))
 }

 //..................................Add to Cart......................................
 fun addToCart(context: Context, productId:String,quantity:String)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  // The order differs from this method's signature: quantity comes before productId in the
  // repository call. Reordering either signature must keep this mapping.
  emit(mainRepo.addToCart(context,userId,quantity,productId))
 }

 //..................................Remove Item Cart......................................
 fun removeItemCart(context: Context, productId:String)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  // Removal sends only the user id and productId, with no quantity.
  emit(mainRepo.removeItemCart(context,userId,productId))
 }

 //..................................Update Quantity cart......................................
fun updateQuantityCart(context: Context, productId:String,quantity:String)= liveData(Dispatchers.IO) {
 val userId = PreferenceHelper.with(context).getString("user_id")
 // Same swap as addToCart: quantity is placed before productId.
 emit(mainRepo.updateQuantityCart(context,userId,quantity,productId))
}

 //..................................Add to Wishlist......................................
 fun addToWishlistProduct(context: Context, productId:String)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  val shopId = PreferenceHelper.with(context).getString("shop_id")
  // Wishlist additions also send the stored shop id, unlike cart additions, which send only the
  // user id, quantity and product id.
  emit(mainRepo.addToWishlistProduct(context,userId,shopId,productId))
 }

 //..................................Notifications ......................................
 fun notifications(context: Context)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  emit(mainRepo.notifications(context,userId))
 }

 //...................................Purchase History......................................
 fun purchaseHistory(context: Context,batcchSize:String)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  // The batch size arrives as a string and is passed through without parsing.
  emit(mainRepo.purchaseHistory(context,userId,batcchSize))
 }

 //..................................Order Details...................................
 fun orderDetails(context: Context,orderID:String)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  // orderID goes after the user id.
  emit(mainRepo.orderDetails(context,userId,orderID))
 }

 //..................................subcategory product...................................
fun getProductsSubcategory(context: Context,subCategoryId:String,page:Int,size:Int,loadingFirst:Boolean)= liveData(Dispatchers.IO) {
 val userId = PreferenceHelper.with(context).getString("user_id")
 val shopId = PreferenceHelper.with(context).getString("shop_id")
 // page, size and loadingFirst are passed straight through. No bounds are checked here, so page 0
 // or a negative size reaches the repository unchanged.
 emit(mainRepo.getProductsSubcategory(context,userId,shopId,subCategoryId,page,size,loadingFirst))
}

 //..................................My Cart...................................
 fun myCart(context: Context, isRedeemable: String, loading: Boolean)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  val shopId = PreferenceHelper.with(context).getString("shop_id")
  // isRedeemable is a string, not a boolean. Both it and the loading flag follow the two stored
  // ids.
  emit(mainRepo.myCart(context,userId,shopId,isRedeemable,loading))
 }

 //..................................Saved Addresses...................................
 fun savedAddresses(context: Context)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  // Only the user id is needed to list addresses.
  emit(mainRepo.savedAddresses(context,userId))
 }

 //..................................Add Address...................................
 fun addAddress(context: Context,address:String,house:String,landmark:String,latitude:String,longitude:String,contactName:String,contactNo:String,address_type:String,isDefaultaddress:String,addressId:String)= liveData(
  Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  // Ten caller values follow the user id in declaration order. All are strings, including latitude
  // and longitude, so any number formatting happens before this call.
  emit(mainRepo.addAddress(context,userId,address,house,landmark,latitude,longitude,contactName,contactNo,address_type,isDefaultaddress,addressId))
 }

 //..................................Default Address...................................
fun setDefaultAddress(context: Context,addressId:String)= liveData(Dispatchers.IO) {
 val userId = PreferenceHelper.with(context).getString("user_id")
 // addressId alone selects the default; the address fields are not resent.
 emit(mainRepo.setDefaultAddress(context,userId,addressId))
}

 //..................................Short Cart Info...................................
fun shortCartInfo(context: Context)= liveData(Dispatchers.IO) {
 val userId = PreferenceHelper.with(context).getString("user_id")
 val shopId = PreferenceHelper.with(context).getString("shop_id")
 // Uses the same stored user and shop ids as myCart, but without any caller arguments.
 emit(mainRepo.shortCartInfo(context,userId,shopId))
}

 //..................................Place Order...................................
 fun placeOrder(context: Context,address_id:String,is_redeemed:String,payment_method:String,total_amount:String)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  val shopId = PreferenceHelper.with(context).getString("shop_id")
  // This order differs from the signature: address_id is placed before the stored shop id, then
  // is_redeemed, payment_method and total_amount follow.
  emit(mainRepo.placeOrder(context,userId,address_id,shopId,is_redeemed,payment_method,total_amount))
 }

 //...................................Search Keyword...................................
fun searchList(context: Context,keyWord:String)= liveData(Dispatchers.IO) {
 val userId = PreferenceHelper.with(context).getString("user_id")
 val shopId = PreferenceHelper.with(context).getString("shop_id")
 // keyWord is sent as given; an empty keyword is not filtered out here.
 emit(mainRepo.searchList(context,userId,shopId,keyWord))
}

 //...................................Logout...................................
 fun logout(context: Context)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  // Logout is the only method that reads device_id, and it sends that id together with the user
  // id.
  val deviceId = PreferenceHelper.with(context).getString("device_id")
  emit(mainRepo.logout(context,userId,deviceId))
 }

 //...................................Cancel Order...................................
 fun cancelOrder(context: Context,orderID:String,reason:String)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  // reason is forwarded as free text after the order id.
  emit(mainRepo.cancelOrder(context,userId,orderID,reason))
 }

 //...................................Payment Response ...................................
fun paymentResponse(context: Context,razorPayOrderId:String,orderId:String,razorTransactionId:String,totalamount:String,status:String)= liveData(Dispatchers.IO) {
 val userId = PreferenceHelper.with(context).getString("user_id")
 // All five payment values come from the caller as strings and follow the user id in declaration
 // order. status is not interpreted here.
 emit(mainRepo.paymentResponse(context,userId,razorPayOrderId,orderId,razorTransactionId,totalamount,status))
}

 //...................................Loyalty Program ...................................
 fun pointHistory(context: Context)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  // Point history is keyed by the user id alone.
  emit(mainRepo.pointHistory(context,userId))
 }

 //...................................Scratch Cards ...................................
 fun getScratchCards(context: Context)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  emit(mainRepo.getScratchCards(context,userId))
 }

 //...................................Open Scratch Cards ...................................
 fun openScratchCard(context: Context,scrachcardId:String)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  // The card id passes through as given, after the user id.
  emit(mainRepo.openScratchCard(context,userId,scrachcardId))
 }

 //...................................Delete Address ...................................
 fun deleteAddress(context: Context,addressId:String)= liveData(Dispatchers.IO) {
  val userId = PreferenceHelper.with(context).getString("user_id")
  // addressId follows the user id, as in setDefaultAddress.
  emit(mainRepo.deleteAddress(context,userId,addressId))
 }

 //...................................Faq ...................................
 fun getFaq(context: Context)= liveData(Dispatchers.IO) {
  // Like guest login, the FAQ request reads no preferences and depends only on the context.
  emit(mainRepo.getFaq(context))
 }

 //...................................Contact Us ...................................
 fun contactUs(context: Context)= liveData(Dispatchers.IO) {
  // Also independent of stored ids, so it can run before any login step.
  emit(mainRepo.contactUs(context))
 }




}
