/*
 * Sends one call with a stored string to the service taken from an api client, passing a new zzj
 * built around this object; a RemoteException from getting the service or from the call is
 * rethrown unchanged to the caller of doExecute.
 */
package com.google.android.gms.internal.appinvite;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zzg extends zzh {
  private final String zzj;

  public zzg(zzf paramParent, GoogleApiClient paramGoogleApiClient, String paramString) {
    super(paramGoogleApiClient);
    this.zzj = paramString;
  }
  
  /**
   * Status already implements Result, so a failure returns the given Status itself.
   */
  @Override
  protected final Result createFailedResult(Status paramStatus) { return paramStatus; }
  
  @Override
  protected final void doExecute(Api.AnyClient paramAnyClient) throws RemoteException {
    zzm appInviteClient = (zzm)paramAnyClient;
    zzj invitationCallback = new zzj(this);
    String str = this.zzj;
    try {
      zzq appInviteService = (zzq)appInviteClient.zzq();
      appInviteService.zza(invitationCallback, str);
    } catch (RemoteException remoteException) {
      throw remoteException;
    }
  }
}
