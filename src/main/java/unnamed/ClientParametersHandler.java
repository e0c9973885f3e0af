/*
 * Syncs the parameter records held by a ParameterManager through one request and its response.
 * writeRequest copies each stored record's type and timestamp into a ClientParametersRequest,
 * hands the builder to storeRequest, and then builds and writes it. readResponse reads a Nodes
 * message, applies the records that qualify, and saves the full record list if any were applied.
 * It then either notifies the callback or schedules a ScheduledRetry. Record access in both
 * methods synchronizes on the manager object itself, while refreshing and dirty are handled under
 * the manager's separate lock.
 */
package unnamed;

import android.util.Log;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

final class ClientParametersHandler extends StreamableMessage {
   public final ParameterManager client;
   public final ResponseCallback callback;


   public ClientParametersHandler(ParameterManager client, ResponseCallback callback) {
      this.client = client;
      this.callback = callback;
   }

   @Override
   public final boolean readResponse(DataInputStream stream) throws IOException {
      Nodes response = (Nodes)ProtoStreamIo.INSTANCE.readMessage(Nodes.parser(), stream);
      if(Log.isLoggable(ParameterManager.TAG, 4)) {
         Object[] args = new Object[]{ParameterManager.describe(response)};
         String.format("ClientParameters received: %s", args);
      }

      ParameterManager manager = this.client;
      // Applying records and saving the snapshot under the manager's monitor stops writeRequest,
      // which iterates the same list under it, from seeing a half-updated list.
      synchronized(manager) {
         boolean changed = false;
         Iterator iterator = response.getNodesList().iterator();

         while(iterator.hasNext()) {
            SyncRecord record = (SyncRecord)iterator.next();
            // A record is applied only if it has a timestamp and accepts approves it. An empty
            // response, or one where none qualify, skips the save below but still marks the
            // manager initialized.
            if(record.hasTimestamp() && this.client.accepts(record)) {
               this.client.applyRecord(record);
               changed = true;
            }
         }

         if(changed) {
            ParameterManager owner = this.client;
            NodesBuilder builder = Nodes.newBuilder();
            Iterator recordIterator = ((ArrayList<SyncRecord>)owner.records).iterator();

            while(recordIterator.hasNext()) {
               SyncRecord stored = (SyncRecord)recordIterator.next();
               builder.addNodes(stored);
            }

            owner.store.save((Nodes)builder.build());
         }

         this.client.initialized = true;
      }

      this.client.finishUpdate();
      synchronized(this.client.lock) {
         this.client.refreshing = false;
         // Both branches return true: a dirty manager notifies the callback at once, and otherwise
         // the notification is deferred to a ScheduledRetry whose future is kept in retryFuture.
         if(this.client.dirty) {
            this.client.notifyCallback(this.callback);
            return true;
         } else {
            // Retry after three hours.
            ScheduledRetry retry = new ScheduledRetry(this);
            this.client.retryFuture = ParameterManager.EXECUTOR.schedule(retry, 3L, TimeUnit.HOURS);
            return true;
         }
      }
   }

   @Override
   public final void writeRequest(DataOutputStream stream) throws IOException {
      ClientParametersRequestBuilder requestBuilder = ClientParametersRequest.newBuilder();
      ParameterManager manager = this.client;
      synchronized(manager) {
         Iterator iterator = ((ArrayList<SyncRecord>)this.client.records).iterator();

         while(iterator.hasNext()) {
            SyncRecord record = (SyncRecord)iterator.next();
            SyncRecordBuilder recordBuilder = SyncRecord.newBuilder();
            // The type is copied only when hasTypeCode reports one and the timestamp only when
            // present, so the request carries no other record fields.
            if(record.hasTypeCode()) {
               recordBuilder.setType(record.getType());
            }

            if(record.hasTimestamp()) {
               recordBuilder.setTimestamp(record.getTimestamp());
            }

            requestBuilder.addNodes(recordBuilder);
         }
      }

      ParameterManager owner = this.client;
      owner.storeRequest(owner.pendingRequest, requestBuilder);
      if(Log.isLoggable(ParameterManager.TAG, 4)) {
         Object[] args = new Object[]{ParameterManager.describe(requestBuilder)};
         String.format("ClientParameters requested: %s", args);
      }

      ProtoStreamIo.writeMessage(stream, (MessageBase)requestBuilder.build());
   }

   @Override
   public final boolean isCacheable() {
      return false;
   }

   @Override
   public final boolean isRetryable() {
      return true;
   }

   @Override
   public final int getRequestType() {
      return 75;
   }

}
