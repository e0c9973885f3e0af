/*
 * Mutable vertex and index totals that TrailMesh.build adds up while sizing a mesh.
 */
package unnamed;

final class BufferSizes {
   public int vertexCount;
   public int indexCount;

   private BufferSizes() {
   }

   BufferSizes(byte marker) {
      this();
   }
}
