package serpro.ppgd.irpf.bens;

import classes.CopiadorArquivo;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public final class ValidadorBemExercicio extends ValidadorDefault {

	/**
	 * Read once per instance from the global exercise constant; a non-numeric value throws
	 * NumberFormatException at construction.
	 */
	private int anoExercicio = Integer.parseInt(ConstantesGlobais.EXERCICIO);	

	/**
	 * @param severidade byte
	 */

	public ValidadorBemExercicio(
		byte severidade) {
		// The severidade argument is ignored; the validator always starts at severity ERRO.
		super(RetornoValidacao.ERRO);
	}

	public final RetornoValidacao validarImplementado() {
		RetornoValidacao retorno;

		// When the check fails, the validator takes the severity of the returned result, so later
		// reads of getSeveridade match it.
		if ((retorno = CopiadorArquivo.validarExercicio(getInformacao(), anoExercicio)) != null) {
			this.setSeveridade(retorno.getSeveridade());
		}		
		return retorno;
	}	
}
