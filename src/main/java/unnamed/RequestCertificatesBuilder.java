/*
 * Builder for RequestCertificatesMessage that appends certificate request kinds one at a time,
 * storing each as its int number.
 */
package unnamed;

public final class RequestCertificatesBuilder extends MessageBuilder implements MessageOrBuilder {
   private RequestCertificatesBuilder() {
      super(RequestCertificatesMessage.DEFAULT_INSTANCE);
   }

   public final RequestCertificatesBuilder addRequestType(CertificateRequestType type) {
      this.copyOnWrite();
      RequestCertificatesMessage request = (RequestCertificatesMessage)this.instance;
      // Null is rejected before the list is copied, so a failed call appends nothing.
      if (type == null) {
         throw new NullPointerException();
      }
      // A list that cannot be modified is replaced by a mutable copy before the first append.
      if (!request.requestTypes.isModifiable()) {
         request.requestTypes = MessageBase.mutableCopy(request.requestTypes);
      }
      request.requestTypes.addInt(type.number);
      return this;
   }

   RequestCertificatesBuilder(byte unused) {
      this();
   }
}
