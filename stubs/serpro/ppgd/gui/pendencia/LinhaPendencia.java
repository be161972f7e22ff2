// Stand-in for the outside PPGD framework: one row of the pending-items table (a pending item or a heading).
package serpro.ppgd.gui.pendencia;

import serpro.ppgd.negocio.Pendencia;

public class LinhaPendencia {

	private final Pendencia pendencia;
	private final String campo;
	private final int severidade;

	/** Heading row (group name), severity 0. */
	public LinhaPendencia(String titulo) {
		this.pendencia = null;
		this.campo = titulo == null ? "" : titulo;
		this.severidade = 0;
	}

	public LinhaPendencia(Pendencia pendencia) {
		this.pendencia = pendencia;
		this.campo = pendencia.getMsg();
		this.severidade = pendencia.getSeveridade();
	}

	public Pendencia getPendencia() {
		return pendencia;
	}

	public String getCampo() {
		return campo;
	}

	public int getSeveridade() {
		return severidade;
	}

	public String getSeveridadeAsString() {
		switch (severidade) {
		case 0:
			return "";
		case 3:
			return "Erro";
		case 2:
			return "Aviso";
		case 5:
			return "Atenção";
		default:
			return "Informação";
		}
	}

	@Override
	public String toString() {
		return campo;
	}
}
