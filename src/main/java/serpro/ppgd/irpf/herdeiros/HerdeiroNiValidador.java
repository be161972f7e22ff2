/*
 * Validates an heir's CPF/CNPJ in three stages, and the first failure wins. A blank value gets its
 * own message, then the base ValidadorNI check runs, then the value is compared with every other
 * heir in the collection. A null result means valid.
 */
package serpro.ppgd.irpf.herdeiros;

import java.util.Iterator;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

// NI do herdeiro obrigatório, válido e não repetido entre os herdeiros.
public class HerdeiroNiValidador extends ValidadorNI {

	private Herdeiros herdeiros;
	/**
	 * Compared by identity, so this has to be the very Herdeiro object that owns the validated
	 * field; otherwise that heir's own entry would count as a duplicate of itself.
	 */
	private Object herdeiro;

	public HerdeiroNiValidador(byte severidade, Herdeiros herdeiros, Object herdeiro) {
		super(severidade);
		this.herdeiros = herdeiros;
		this.herdeiro = herdeiro;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String ni = getInformacao().naoFormatado();
		// Checked before the base validator so that a blank value gets the specific "blank"
		// message.
		if (ni.isEmpty()) {
			return new RetornoValidacao(Mensagens.getMensagem("herdeiro_cpf_branco"), getSeveridade());
		}
		RetornoValidacao retorno = super.validarImplementado();
		// A non-null result from the base class is an error, and it is returned before the
		// duplicate scan.
		if (retorno != null) {
			return retorno;
		}
		for (Iterator<Herdeiro> it = herdeiros.itens().iterator(); it.hasNext();) {
			Herdeiro outro = it.next();
			// Unformatted values are compared, so the same number typed with and without dots and
			// a dash is still caught as a duplicate.
			if (outro != herdeiro && outro.getNiHerdeiro().naoFormatado().equals(ni)) {
				return new RetornoValidacao(Mensagens.getMensagem("herdeiro_cpf_duplicado"), getSeveridade());
			}
		}
		return null;
	}

}
