/*
 * Identifies the imported capital-gains statement a sale came from by CPF, file name and an
 * exterior flag, which defaults to NAO.
 */
package serpro.ppgd.irpf.gcap;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Identifica o demonstrativo de ganho de capital importado de onde veio uma alienacao.
 */
public class IdDemonstrativoGCAP extends ObjetoNegocio {

	private CPF cpf = new CPF(this, "CPF");
	private Alfa nomeArquivo = new Alfa(this, "Arquivo");
	private Logico demonstrativoExterior = new Logico(this, "Demonstrativo do exterior");

	public IdDemonstrativoGCAP() {
		demonstrativoExterior.setConteudo(Logico.NAO);
	}

	public boolean isDemonstrativoExterior() {
		// True only when the flag is exactly SIM; an empty flag reads as not exterior.
		return Logico.SIM.equals(demonstrativoExterior.naoFormatado());
	}

	public CPF getCpf() {
		return cpf;
	}

	public Alfa getNomeArquivo() {
		return nomeArquivo;
	}

	public Logico getDemonstrativoExterior() {
		return demonstrativoExterior;
	}
}
