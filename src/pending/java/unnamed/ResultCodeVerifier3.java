package unnamed;

final class ResultCodeVerifier3 implements men {
    public static final men INSTANCE = new ResultCodeVerifier3();
    
    private ResultCodeVerifier3() {
    }
    
    @Override
    public final boolean a(int i) {
        return ResultCode2.forNumber(i) != null;
    }
}
