// Stand-in for the outside PPGD framework: registry of the edit field showing each Informacao.
package serpro.ppgd.gui.pendencia;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.negocio.Informacao;

public final class MapeamentoInformacaoEditCampo {

	private static final Map<Informacao, WeakReference<JEditCampo>> ASSOCIACOES = new WeakHashMap<Informacao, WeakReference<JEditCampo>>();

	private MapeamentoInformacaoEditCampo() {
	}

	public static synchronized void associa(Informacao informacao, JEditCampo campo) {
		if (informacao != null && campo != null) {
			ASSOCIACOES.put(informacao, new WeakReference<JEditCampo>(campo));
		}
	}

	/** Edit field last bound to the Informacao, or null. */
	public static synchronized JEditCampo obtemEditCampo(Informacao informacao) {
		WeakReference<JEditCampo> referencia = informacao == null ? null : ASSOCIACOES.get(informacao);
		JEditCampo campo = referencia == null ? null : referencia.get();
		if (campo != null && campo.getInformacao() != informacao) {
			ASSOCIACOES.remove(informacao);
			return null;
		}
		return campo;
	}

	public static synchronized void limpaAssociacoes() {
		ASSOCIACOES.clear();
	}
}
