// Stand-in for the outside signature library: digest algorithms of a signature.
package jsignnet.aplicacao;

public enum Hash {
	SHA1("SHA1", "1.3.14.3.2.26"),
	SHA256("SHA256", "2.16.840.1.101.3.4.2.1");

	private final String nomeJca;
	private final String oid;

	Hash(String nomeJca, String oid) {
		this.nomeJca = nomeJca;
		this.oid = oid;
	}

	/** Prefix of the JCA signature name ("SHA1" in "SHA1withRSA"). */
	public String getNomeJca() {
		return nomeJca;
	}

	public String getOid() {
		return oid;
	}
}
