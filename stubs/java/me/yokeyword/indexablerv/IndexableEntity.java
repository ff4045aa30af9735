// Stand-in for indexablerecyclerview's me.yokeyword.indexablerv.IndexableEntity: an item of an IndexableLayout,
// indexed by the first letter (the pinyin initial for a Chinese character) of getFieldIndexBy().
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Told the index letter the item was filed under. */
    void setFieldPinyin(String pinyin);
}
