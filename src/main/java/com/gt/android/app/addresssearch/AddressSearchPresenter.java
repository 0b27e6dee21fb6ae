/*
 * Drives an address-search screen by turning view requests into promise chains on
 * AddressRepository and OrderingApi, with results sent to the view only through runOnView.
 * searchAtLocation, searchByKeyword, searchText and refreshNearby each cancel any still-pending
 * chain held in subscription before storing their new one, so an older request is cancelled before
 * a newer one starts. The location helper comes from the view on first attach and on reattach, and
 * is cleared on detach, so location lookups need an attached view. setAddresses keeps the saved
 * list that removeMissing later compares against.
 */
package com.gt.android.app.addresssearch;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.location.MapLocationHelper;
import com.gt.android.app.model.AddressFormatter;
import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.app.api.ConnectionManager;
import com.gt.android.app.service.OrderingApi;
import com.gt.android.app.ui.screen.orderingchannel.AddressSearchFragment;
import com.gt.android.util.Logger;
import com.gt.android.util.TypedPair;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;
import com.gt.android.promise.ValuePromise;

import java.util.ArrayList;
import java.util.List;

public class AddressSearchPresenter extends OrderChannelPresenter<AddressSearchFragment> {
  MapLocationHelper locationHelper;
  OrderingApi addressService;
  AddressRepository addressRepository;
  ConnectionManager settings;
  List<AddressFormatter> addresses;
  Promise subscription;
  AddressSearchFragment.Mode callbacks;

  public AddressSearchPresenter(CheckoutRequest requestProvider, AddressSearchFragment.Mode callbacks) {
    super(requestProvider);
    this.callbacks = callbacks;
  }

  /**
   * Picks coordinates in priority order: the order setting's latitude and longitude when editing
   * and latitude is set; otherwise the helper's current location; otherwise a fixed coordinate
   * pair if centralDefault is true; otherwise null. For example, when not editing, with no
   * location and centralDefault false, the result is null.
   */
  public Pair<Double, Double> resolveLocation(boolean centralDefault) {
    return isEditing() && getOrderSetting().latitude != null ?
        TypedPair.of(getOrderSetting().latitude, getOrderSetting().longitude) :
        locationHelper.getLocation() != null ? TypedPair.of(locationHelper.getLocation().getLatitude(),
                locationHelper.getLocation().getLongitude()) :
            centralDefault ? TypedPair.of(22.3232644d, 114.1701603d) : null;
  }

  /**
   * Shows loading, then passes the repository's nearby list to setAddresses, which stores a copy
   * and shows it. onKeywordError is the completion step and hides loading.
   */
  protected Promise<List<AddressFormatter>> loadNearbyAddresses() {
    runOnView(view -> view.showLoading());
    return addressRepository.loadNearbyIfOnline()
            .thenAccept(o -> setAddresses((List) o))
            .whenComplete((o, e, z) -> onKeywordError((List) o, e, z));
  }

  // Removes the stored addresses that are no longer in the given list, then reloads.
  Promise removeMissing(List savedAddresses, List nearby) {
    // Walks the stored list from the end and collects the indexes of entries not found in
    // savedAddresses, so the highest index comes first. For example, with four stored entries
    // where entries 1 and 3 are missing, the list becomes [3, 1].
    List<Integer> toDeletedIds = new ArrayList<>();
    for (int i = addresses.size() -1; i >= 0; i--) {
      if (savedAddresses.indexOf(addresses.get(i))  == -1) {
        toDeletedIds.add(i);
      }
    }

    // Seeds the chain with a promise that produces null, so each removal can be appended with
    // thenCompose.
    Promise deleteProcess = Promises.fromProducer(() -> null);

    // Each removal is composed after the chain built so far, in the order of toDeletedIds.
    for (int index : toDeletedIds) {
      Promise deleteProcess2 = addressService.removeAddress(index);
      if (deleteProcess != null) {
        deleteProcess2 = deleteProcess.thenCompose(deleteProcess2);
      }
      deleteProcess = deleteProcess2;
    }
    // Returns null when nothing is missing. Otherwise it returns the removal chain followed by a
    // reload of nearby addresses.
    return !toDeletedIds.isEmpty() ? deleteProcess.thenCompose(loadNearbyAddresses()) : null;
  }

  @Override
  protected void onFirstAttach(Bundle state) {
    super.onFirstAttach(state);
    locationHelper = getView().getLocationHelper();
    Logger.debug(tag, "mh = " + locationHelper);
    runOnView(view -> bindCallbacks(view));
    locationHelper.fetchLastKnownLocation();
  }

  @Override
  public void onDetach(AddressSearchFragment view) {
    super.onDetach(view);
    locationHelper = null;
  }

  /**
   * Shows nearby results from a coordinate search. Errors are mapped through mapError, and
   * onNearbyError hides loading. Null coordinates are passed to the repository as they are.
   */
  public void searchAtLocation(Double latitude, Double longitude) {
    Logger.debug(tag, "mh = " + locationHelper);
      runOnView(view -> view.showLoading());
      if (subscription != null && subscription.isPending()) {
        subscription.cancel();
      }
      subscription = addressRepository.searchByCoordinates(latitude, longitude)
          .thenAccept(o -> showNearbyAddresses((List) o))
          .recover(o -> recoverFromNearbyError(o))
          .whenComplete((o, e, z) -> onNearbyError((List) o, e, z))
          .join();
  }

  public void searchByKeyword(String keyword, double latitude, double longitude) {
    runOnView(view -> view.showLoading());
    // A null or empty keyword searches nearby shops by coordinates; any other keyword searches by
    // area. The same flag is passed to showAddressList as its clear argument.
    boolean hasKeyword = !TextUtils.isEmpty(keyword);
      if (subscription != null && subscription.isPending()) {
        subscription.cancel();
      }
      subscription = Promises.wrap(!hasKeyword ? addressRepository.nearbyShops(latitude, longitude) :
                      addressRepository.loadByArea(keyword))
              .thenAccept(o -> showAddressList(hasKeyword, (List) o))
              .recover(o -> recoverFromSearchError(o))
              .join();
  }

  public void showAddresses(List<AddressFormatter> addresses) {
    // Runs removeMissing against the given list, turns the view's saved edit mode off in the
    // finally step, maps errors, and hides loading on completion. Unlike the search methods, it
    // neither reads nor replaces subscription.
    runOnView(view -> view.showLoading());
    Promises.wrap(new ValuePromise(addresses))
        .thenTransform(o -> removeMissing(addresses, (List) o))
        .onFinally(() -> clearSelection())
        .recover(o -> recoverFromPublishError((Throwable) o))
        .whenComplete((o, e, z) -> onSearchResultError(o, e, z))
        .join();
  }

  /**
   * Completion step of searchText; it hides loading whatever the arguments are.
   */
  void onListError(List nearby, Throwable e, boolean z1) {
    runOnView(view -> view.hideLoading());
  }

  void showAddressList(boolean clear, List nearby) {
    // Hands the list and the flag to a view action. The flag is true when the list came from a
    // keyword search.
    runOnView(Access2200Action.create(nearby, clear));
  }

  @Override
  protected void onReattach(Bundle state) {
    // Fetches the helper again because onDetach cleared it, then refreshes the view's mode.
    super.onReattach(state);
    locationHelper = getView().getLocationHelper();
    Logger.debug(tag, "mh = " + locationHelper);
    runOnView(view -> view.refreshMode());
  }

  /**
   * Completion step of showAddresses; it only hides loading.
   */
  void onSearchResultError(Object nearby, Throwable e, boolean clear) {
    runOnView(view -> view.hideLoading());
  }

  public void searchText(String keyword) {
    // Searches addresses by free text and shows them as keyword results. onListError hides loading
    // when the chain completes.
    runOnView(view -> view.showLoading());
    if (subscription != null && subscription.isPending()) {
      subscription.cancel();
    }
    subscription = addressRepository.searchAddresses(keyword)
            .thenAccept(o -> showKeywordAddresses((List) o))
            .recover(o -> recoverFromLoadError(o))
            .whenComplete((o, e, z) -> onListError((List) o, e, z))
            .join();
    }

  void showNearbyAddresses(List nearby) {
    runOnView(view -> view.showTakeawayNearbyAddresses(nearby));
  }

  void onNearbyError(List nearby, Throwable e, boolean z1) {
    runOnView(view -> view.hideLoading());
  }

  void showKeywordAddresses(List addresses) {
    runOnView(view -> {
      view.showTakeawayKeywordAddresses(addresses);
    });
  }

  /**
   * Serves as the completion step of loadNearbyAddresses and only hides loading.
   */
  void onKeywordError(List addresses, Throwable e, boolean z1) {
    runOnView(view -> view.hideLoading());
  }

  /**
   * The five recover handlers all delegate to mapError; they differ only in which chain uses them.
   */
  Promise recoverFromSearchError(Throwable error) {
    return mapError(error);
  }

  Promise recoverFromLoadError(Throwable error) {
    return mapError(error);
  }

  Promise recoverFromNearbyError(Throwable error) {
    return mapError(error);
  }

  Promise recoverFromPublishError(Throwable error) {
    return mapError(error);
  }

  Promise recoverFromFetchError(Throwable error) {
    return mapError(error);
  }

  void setAddresses(List addresses) {
    // Stores a copy so that later changes to the caller's list do not change what removeMissing
    // compares against. The view still receives the original list.
    this.addresses = new ArrayList<>(addresses);
    runOnView(view -> view.showSavedAddresses(addresses));
  }

  /**
   * Loads nearby addresses again as the current subscription, with errors mapped through
   * recoverFromFetchError.
   */
  public void refreshNearby() {
    if (subscription != null && subscription.isPending()) {
      subscription.cancel();
    }
    subscription = loadNearbyAddresses()
        .recover(o -> recoverFromFetchError(o))
        .join();
  }


  public void searchAtCurrentLocation() {
    // Passing false means there is no fixed fallback, so without a location the search runs with
    // both coordinates null.
    Pair<Double,Double> pos = resolveLocation(false);
    if (pos != null)
      searchAtLocation(pos.first, pos.second);
    else
      searchAtLocation((Double)null, (Double)null);
  }

  void clearSelection() {
    runOnView(view -> view.setSavedEditMode(false));
  }

  void bindCallbacks(AddressSearchFragment view) {
    view.setMode(callbacks);
  }

}
