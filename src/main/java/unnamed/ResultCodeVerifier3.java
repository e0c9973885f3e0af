package unnamed;

final class ResultCodeVerifier3 implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ResultCodeVerifier3();
    
    private ResultCodeVerifier3() {
    }
    
    @Override
    public final boolean isInRange(int i) {
        return ResultCode2.forNumber(i) != null;
    }
}
