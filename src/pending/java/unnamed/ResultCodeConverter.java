package unnamed;

final class ResultCodeConverter implements mek {
    ResultCodeConverter() {
    }
    
    @Override
    public final mel a(int i) {
        return ResultCode2.forNumber(i);
    }
}
