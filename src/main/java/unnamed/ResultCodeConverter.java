/*
 * Maps numbers to ResultCode2 constants through forNumber, giving null when unknown.
 */
package unnamed;

final class ResultCodeConverter implements EnumLiteMap {
    ResultCodeConverter() {
    }
    
    @Override
    public final EnumValue findValueByNumber(int i) {
        return ResultCode2.forNumber(i);
    }
}
