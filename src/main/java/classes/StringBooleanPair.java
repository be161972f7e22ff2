/*
 * Immutable holder of a name and a boolean flag, both set only in the constructor.
 */
package classes;

public final class StringBooleanPair { private String name; private boolean flag;
    public StringBooleanPair(String name, boolean value){
	this.name = name;
	this.flag = value;
    }
    public final String getName(){ return this.name; }
    public final boolean isFlagged(){ return this.flag; }
}
