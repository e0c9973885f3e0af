/*
 * Accepts an int exactly when ResultCode2.forNumber maps it to a constant, through one shared
 * instance.
 */
package unnamed;

final class ResultCode2Verifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ResultCode2Verifier();
    
    private ResultCode2Verifier() {
    }
    
    @Override
    public final boolean isInRange(int i) {
        return ResultCode2.forNumber(i) != null;
    }
}
